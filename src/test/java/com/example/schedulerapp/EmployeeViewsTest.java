/*
 * Tests the employee side of the program by firing buttons and reading what each one puts in the
 * centre of a BorderPane. employeeView starts the program and clicks Employee Login, which leaves
 * the employee view on the stage. Each test runs its steps on the JavaFX thread through Fx.run, so
 * nodes are made and changed on the thread that owns them.
 */
package com.example.schedulerapp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.scene.layout.BorderPane;
import javafx.stage.Stage;
import org.junit.jupiter.api.Test;

class EmployeeViewsTest {

    /**
     * Must run on the JavaFX thread, as every caller here does through Fx.run; the scene is read
     * after the click because the click handler changes what the stage shows.
     */
    static Scene employeeView() throws Exception {
        Stage stage = Fx.startProgram();
        Fx.click(stage.getScene(), "Employee Login");
        return stage.getScene();
    }

    static String centerText(Scene scene) {
        // Assumes the root is a BorderPane with a Label in its centre; any other layout fails with
        // ClassCastException rather than an assertion.
        return ((Label) ((BorderPane) scene.getRoot()).getCenter()).getText();
    }

    @Test
    void employeeLoginShowsEmployeeView() throws Exception {
        Scene scene = Fx.run(EmployeeViewsTest::employeeView);
        assertEquals("myBorderPane", scene.getRoot().getId());
        assertEquals("Daily Schedule", centerText(scene));
    }

    @Test
    void paystubHidesLeftButtonsAndScheduleShowsThem() throws Exception {
        Fx.run(() -> {
            Scene scene = employeeView();
            Fx.button(scene, "Paystub").fire();
            assertEquals("Paystub", centerText(scene));
            // lookup still finds the left buttons while they are hidden, so their visibility, not
            // their presence, tells the two states apart.
            assertFalse(scene.lookup("#leftSideButtons").isVisible());
            Fx.button(scene, "Schedule").fire();
            assertTrue(scene.lookup("#leftSideButtons").isVisible());
            return null;
        });
    }

    @Test
    void weeklyScheduleFillsCenter() throws Exception {
        Fx.run(() -> {
            Scene scene = employeeView();
            Fx.button(scene, "Weekly Schedule").fire();
            assertEquals("Weekly Schedule", centerText(scene));
            return null;
        });
    }

    @Test
    void testButtonsFillLoginCenterAndManagementFillsEmployerCenter() throws Exception {
        Fx.run(() -> {
            Scene scene = Fx.startProgram().getScene();
            BorderPane login = (BorderPane) scene.getRoot();
            Fx.button(scene, "Employee Test").fire();
            // Employee Test puts its view inside the login BorderPane's centre instead of
            // replacing the root, so the left buttons are found under that centre.
            assertNotNull(login.getCenter().lookup("#leftSideButtons"));
            Fx.button(scene, "Employer Test").fire();
            BorderPane employer = (BorderPane) login.getCenter();
            assertEquals("myBorderPane", employer.getId());
            Fx.button(scene, "Management").fire();
            // Comparing with the button's parent shows Management put the pane holding Create
            // Schedule straight into the employer view's centre.
            assertEquals(employer.getCenter(), Fx.button(scene, "Create Schedule").getParent());
            return null;
        });
    }

    @Test
    void printOnlyButtonsReport() throws Exception {
        String printed = Fx.printed(() -> {
            Scene scene = Fx.startProgram().getScene();
            Fx.button(scene, "Log In").fire();
            Fx.button(scene, "Employee Test").fire();
            for (String text : new String[] {"Availability", "Time Off", "Pickups", "Prev", "Jump", "Next"}) {
                Fx.button(scene, text).fire();
            }
            Fx.button(scene, "Employer Test").fire();
            Fx.button(scene, "Management").fire();
            Fx.button(scene, "Create Schedule").fire();
            Fx.button(scene, "Modify Schedule").fire();
            return null;
        });
        // Each handler prints a whole line, so the trailing empty string adds the last separator;
        // the order matches the order the buttons fire.
        assertEquals(String.join(System.lineSeparator(), "log in clicked", "employee test clicked",
                "availability button clicked", "timeoff button clicked", "pickups button clicked",
                "prev button clicked", "jump button clicked", "next button clicked", "employer test clicked",
                "management button clicked", "create schedule clicked", "modify schedule clicked", ""), printed);
    }
}
