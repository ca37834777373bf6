/*
 * Raw ArrayList of link URLs, read back as Strings through get.
 */
package Networking;

import java.util.ArrayList;

public class linkTargets extends ArrayList {
	public String get(int index) {
		// A non-String element added to the raw list makes this cast throw ClassCastException.
		return (String) super.get(index);
	}
}
