/*
 * Checks what start shows on a new stage and that Schedule reports a database connection.
 */
package com.example.schedulerapp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javafx.stage.Stage;
import org.junit.jupiter.api.Test;

class ScheduleAppTest {

    @Test
    void startShowsLoginScreen() throws Exception {
        Stage stage = Fx.run(Fx::startProgram);
        assertEquals("Scheduler App", stage.getTitle());
        // The int sizes are compared as doubles, since the scene's width and height are doubles.
        assertEquals(800, stage.getScene().getWidth());
        assertEquals(600, stage.getScene().getHeight());
        assertEquals("rootBorderPane", stage.getScene().getRoot().getId());
        for (String text : new String[] {"Manager Login", "Employee Login", "Log In", "Employee Test", "Employer Test"}) {
            // Fx.button throws AssertionError when no button has the text, so finding each button
            // is itself the assertion.
            Fx.button(stage.getScene(), text);
        }
    }

    @Test
    void scheduleConnectsToDatabase() {
        assertEquals("Successfully connected to database.", new Schedule().connectDataBase());
    }
}
