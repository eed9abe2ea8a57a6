package com.evtavo.hdmeasure.content.contracts;

/**
 * Shared database name and version, plus the SQL each table contract supplies.
 */
public abstract class BaseContract {
    /**
     * The DB version. Be sure to increment this whenever a change to the DB is made (i.e. a new table is added).
     */
    public static final int DATABASE_VERSION = 23;
    public static final String DATABASE_NAME = "testresults";

    /**
     * Every subclass uses IF NOT EXISTS here.
     */
    public abstract String getCreateTable();

    public abstract String getDropTable();
}
