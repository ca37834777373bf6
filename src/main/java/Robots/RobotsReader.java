package Robots;

import BriteMex.URLScraper;

import Networking.Page;

public class RobotsReader extends URLScraper {
	/**
	 * 
	 * RobotsReader is a subclass of URLScraper.
	 *
	 */
	public RobotsReader(Page p) {
		// The Page argument is not used.
		super();
	}
}
