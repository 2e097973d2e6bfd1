/*
 * Starts the JavaFX program on the login screen loaded from login.fxml.
 */
package com.example.schedulerapp;

import java.io.IOException;

import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.scene.Scene;
import javafx.stage.Stage;

public class ScheduleApp extends Application {

    // opens the login screen, the one mangerLogoutClicked returns to
    @Override
    public void start(Stage stage) throws IOException {
        FXMLLoader loginLoader = new FXMLLoader(ScheduleApp.class.getResource("login.fxml"));
        // load() reads the FXML and returns its root node, which becomes the root of an 800 by 600
        // scene.
        Scene scene = new Scene(loginLoader.load(), 800, 600);
        stage.setTitle("Scheduler App");
        stage.setScene(scene);
        stage.show();
    }

    public static void main(String[] args) {
        // launch() with no arguments finds this Application class from its caller and calls start
        // on the JavaFX thread.
        launch();
    }
}
