package com.example.schedulerapp;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ResourceBundle;

// employees who work for this business
// not to be confused with employee which can be an owner, or manager, or employee
// ex. there can be multiple managers, or just one manager, or even none...
// like if everyone in your business is an employee

public class Staff {

    // add a list of people who either are employees, managers, or employers

    private Connection dbConnection;
    /**
     * Every new Staff, and so every Model and Controller, opens its own connection.
     */
    protected Staff(){
        // The result is ignored. If connecting fails, dbConnection stays null and every later
        // method prints a NullPointerException.
        connectDataBase();
    }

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

    /**
     * Inserts one row with only the name columns, so employee_id must come from the database.
     * Returns "fail" if the insert fails and "success" otherwise.
     */
    protected String addEmployee(String firstName, String lastName) {
        try (PreparedStatement myStatement = this.dbConnection.prepareStatement(
                    "insert into Employees (first_name,last_name) values (?, ?)")) {
            myStatement.setString(1, firstName);
            myStatement.setString(2, lastName);
            myStatement.executeUpdate();
        }
        catch (Exception e) {
            System.out.println(e.fillInStackTrace());
            return "fail";
        }
        System.out.println("Employee Added");
        return "success";
    }

    protected void removeEmployee(int ID) {
        try (Statement myStatement = this.dbConnection.createStatement()) {
            // ID is an int, so only a number ends up in the SQL text. A missing id deletes nothing
            // and raises no error, so only a deleted row is reported.
            if (myStatement.executeUpdate("delete from Employees where employee_id = " + ID) > 0) {
                System.out.println("Employee Removed");
            }
        }
        catch (Exception e) {
            System.out.println(e.fillInStackTrace());
        }
    }

    /**
     * Prints every employee row to standard output. Returns "fail" on the first error, after any
     * rows already printed, and "success" otherwise.
     */
    protected String printEmployees() {
        try (Statement myStatement = this.dbConnection.createStatement()) {
            ResultSet myRs= myStatement.executeQuery("select * from Employees");
            while (myRs.next()) {
                System.out.println( "id: " + myRs.getString("employee_ID") + ", " + myRs.getString("last_name") + ", " + myRs.getString("first_name"));
            }
        }
        catch(Exception e){
            System.out.println(e.fillInStackTrace());
            return "fail";
        }
        return "success";
    }

}
