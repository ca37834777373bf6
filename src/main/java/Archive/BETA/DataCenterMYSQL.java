/*
 * Looks up a page's document ID by path within one domain, using the connection inherited from
 * MYSQLDatabase.
 */
package Archive.BETA;

import SolneRio.MYSQLDatabase;

import datastructures.Domain;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DataCenterMYSQL extends MYSQLDatabase {
	
/**
 * Static, so constructing another instance replaces the domain for all of them.
 */
private static Domain domain;	

	public DataCenterMYSQL ( Domain domain ) {		
		this.domain = domain;
	}	
	
	public void getURL() {
		
	}
	
	public int getDocID(String path) {	
		String query = "SELECT docID FROM url WHERE domainID="+ domain.getID() +" and path=? LIMIT 1";
		try (PreparedStatement statement = getConnection().prepareStatement(query)) {
			statement.setString(1, path);
			ResultSet result = statement.executeQuery();
			if (result.first()) {
				return result.getInt("docID");
			}			
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		// Reached when no row matches or the query throws, so 0 means not found.
		return 0;
	}		
	
	public void insertURL() {
		
	}
	
	public void markUpdated() {
		
	}
	
	public void getLastEntry() {
		
	}
	
}
