/*
 * Each test makes its own names from System.nanoTime, so only its rows are found and then deleted
 * by last name. One static connection, opened before all tests with the user and password from the
 * database resource bundle, inserts and counts rows around the UI steps.
 */
package com.example.schedulerapp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ResourceBundle;

import javafx.scene.Scene;
import javafx.scene.control.TextField;
import javafx.stage.Stage;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Goes through the manager screen and Staff Manager to the staff screens, and checks Employees with JDBC.
class StaffManagerTest {

    /**
     * The two nanoTime readings differ, and JUnit's new instance per test method gives each test
     * new names.
     */
    final String first = "First" + System.nanoTime();
    final String last = "Last" + System.nanoTime();

    static Connection db;

    @BeforeAll
    static void connect() throws Exception {
        ResourceBundle settings = ResourceBundle.getBundle("com.example.schedulerapp.database");
        // The connection to the local ScheduleApp database stays open for the whole class.
        db = DriverManager.getConnection("jdbc:mysql://localhost:3306/ScheduleApp", settings.getString("user"), settings.getString("password"));
    }

    int insert() throws Exception {
        PreparedStatement insert = db.prepareStatement(
                "insert into Employees (first_name, last_name) values (?, ?)", Statement.RETURN_GENERATED_KEYS);
        insert.setString(1, first);
        insert.setString(2, last);
        insert.executeUpdate();
        ResultSet keys = insert.getGeneratedKeys();
        keys.next();
        return keys.getInt(1);
    }

    static int rows(String column, String value) throws Exception {
        // column may be an SQL expression, as the add test's concat shows; count(*) always returns
        // one row, so 0 means nothing matched.
        PreparedStatement count = db.prepareStatement("select count(*) from Employees where " + column + " = ?");
        count.setString(1, value);
        ResultSet result = count.executeQuery();
        result.next();
        return result.getInt(1);
    }

    // the staff screen that the side panel button opens; "Add Staff" is where Staff Manager lands
    static Scene staffScreen(String sidePanelButton) throws Exception {
        Stage stage = Fx.startProgram();
        Fx.click(stage.getScene(), "Manager Login");
        Fx.click(stage.getScene(), "Staff Manager");
        // Each click goes to the stage's current scene, so every screen opened must hold the next
        // button.
        Fx.click(stage.getScene(), sidePanelButton);
        return stage.getScene();
    }

    // leaves no rows of this run behind
    @AfterEach
    void deleteRows() throws Exception {
        PreparedStatement delete = db.prepareStatement("delete from Employees where last_name = ?");
        delete.setString(1, last);
        delete.executeUpdate();
    }

    @Test
    void addInsertsTheRow() throws Exception {
        Fx.run(() -> {
            Scene scene = staffScreen("Add Staff");
            ((TextField) scene.lookup("#addFirstName")).setText(first);
            ((TextField) scene.lookup("#addLastName")).setText(last);
            Fx.click(scene, "Add");
            return null;
        });
        // Matching on the joined name checks that both text fields went into the same row.
        assertEquals(1, rows("concat(first_name, ' ', last_name)", first + " " + last));
    }

    @Test
    void removeDeletesTheRowAndRefusesText() throws Exception {
        String id = String.valueOf(insert());
        Scene scene = Fx.run(() -> staffScreen("Remove Staff"));
        TextField removeID = (TextField) scene.lookup("#removeID");
        Fx.run(() -> {
            removeID.setText("x" + id);
            // A non-numeric ID must make the Remove handler throw, and the count after it shows
            // the row was kept.
            return assertThrows(RuntimeException.class, () -> Fx.click(scene, "Remove"));
        });
        assertEquals(1, rows("employee_id", id));
        Fx.run(() -> {
            removeID.setText(id);
            Fx.click(scene, "Remove");
            return null;
        });
        assertEquals(0, rows("employee_id", id));
    }

    @Test
    void viewStaffPrintsEveryRow() throws Exception {
        int id = insert();
        String printed = Fx.printed(() -> staffScreen("View Staff"));
        // Looks for this test's row as id, last name, first name on its own line of the output.
        assertTrue(printed.contains("id: " + id + ", " + last + ", " + first + System.lineSeparator()));
    }
}
