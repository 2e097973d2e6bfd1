/*
 * Checks the manager screen reached from the login screen: which region of its BorderPane each
 * part fills, and that Log Out returns to login.
 */
package com.example.schedulerapp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import javafx.scene.Scene;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;
import org.junit.jupiter.api.Test;

class ManagerScreenTest {

    @Test
    void managerLoginShowsTheFourPanels() throws Exception {
        Scene scene = Fx.run(() -> {
            Stage stage = Fx.startProgram();
            Fx.click(stage.getScene(), "Manager Login");
            return stage.getScene();
        });
        BorderPane root = (BorderPane) scene.getRoot();
        // assertSame against each button's parent checks that the button sits directly in that
        // region and not deeper inside it.
        assertSame(root.getTop(), Fx.button(scene, "Log Out").getParent());
        assertInstanceOf(VBox.class, root.getLeft());
        assertSame(root.getBottom(), Fx.button(scene, "Next").getParent());
        assertInstanceOf(GridPane.class, root.getCenter());
    }

    @Test
    void logOutReturnsToLogin() throws Exception {
        Stage stage = Fx.run(() -> {
            Stage shown = Fx.startProgram();
            Fx.click(shown.getScene(), "Manager Login");
            Fx.click(shown.getScene(), "Log Out");
            return shown;
        });
        // The stage is read after its steps finish, and a root id of rootBorderPane means the
        // login screen is shown again.
        assertEquals("rootBorderPane", stage.getScene().getRoot().getId());
    }
}
