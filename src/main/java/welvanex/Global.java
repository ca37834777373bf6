/*
 * Holds application-wide state in public static fields that any class can read or replace. Only
 * the two booleans are initialised, to false; the other fields stay null until something assigns
 * them.
 */
package welvanex;

import Crawler.Crawler_2;
import Crawler.Queue;

import FileIO.ConfigFile;

import SolneRio.MYSQLDatabase;
import SolneRio.SupplementalDatabase;

import datastructures.Domain;

import java.net.URL;

public class Global {
    public static ConfigFile config;
    public static MYSQLDatabase SQLDatabase;
    public static NewJFrame parentFrame;
    public static NewJFrame.InitiateCrawl parentThread;
    public static URL myDomain;
    public static Crawler_2 crawler;
    public static SupplementalDatabase sdb;
    public static Domain domain;
    public static boolean crawlPaused = false;
    public static Queue q;
    public static boolean multiRowRequest = false;
}
