/*
 * Opens a JDBC connection to a local MySQL database on construction, taking the user and password
 * from the database resource bundle.
 */
package com.example.schedulerapp;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ResourceBundle;

public class Schedule {

    private Connection dbConnection;
    protected Schedule(){
        connectDataBase();
    }

    /**
     * Any failure, such as a missing bundle key or a refused connection, is caught, and
     * dbConnection then stays null; the constructor ignores the returned message.
     */
    protected String connectDataBase(){
        try {
            ResourceBundle settings = ResourceBundle.getBundle("com.example.schedulerapp.database");
            dbConnection = DriverManager.getConnection("jdbc:mysql://localhost:3306/ScheduleApp",settings.getString("user"),settings.getString("password"));
            return "Successfully connected to database.";
        }
        catch(Exception e){
            System.out.println(e.fillInStackTrace());
            return "Couldn't connect to database.";
        }
    }

}
