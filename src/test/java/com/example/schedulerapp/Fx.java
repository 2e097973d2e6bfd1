package com.example.schedulerapp;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;

// Starts JavaFX once for all tests and runs their steps on its thread, the way the program does.
class Fx {

    static {
        // Platform.startup may run only once per JVM; the static initializer runs once however
        // many test classes use Fx.
        Platform.startup(() -> {});
        // Keeps the runtime alive when no window is showing, so later runLater steps still
        // execute.
        Platform.setImplicitExit(false);
    }

    static <T> T run(Callable<T> step) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                result.complete(step.call());
            } catch (Throwable e) {
                // Failed assertions are Throwables too, so they reach the waiting test thread
                // instead of being lost on the JavaFX thread.
                result.completeExceptionally(e);
            }
        });
        // A hung step fails after 20 seconds instead of blocking; a step's exception arrives
        // wrapped in ExecutionException.
        return result.get(20, TimeUnit.SECONDS);
    }

    // what the steps print on standard output, where the program reports what it does
    static String printed(Callable<?> steps) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            run(steps);
        } finally {
            // Restored even when a step fails, so later tests print to the real output.
            System.setOut(out);
        }
        return printed.toString();
    }

    // the program as ScheduleApp shows it: the login screen on a new stage
    static Stage startProgram() throws Exception {
        Stage stage = new Stage();
        new ScheduleApp().start(stage);
        return stage;
    }

    static Button button(Scene scene, String text) {
        for (Node node : scene.getRoot().lookupAll(".button")) {
            // The first match wins, so button texts must be unique within the scene.
            if (((Button) node).getText().equals(text)) {
                return (Button) node;
            }
        }
        throw new AssertionError("no button " + text);
    }

    // a mouse click, for the handlers that take a MouseEvent
    static void click(Scene scene, String text) {
        // One primary-button click at the origin, marked synthesized, with no pick result;
        // fireEvent hands it straight to the button's handlers.
        button(scene, text).fireEvent(new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1,
                false, false, false, false, true, false, false, true, false, false, null));
    }
}
