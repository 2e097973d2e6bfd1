/**
 * Opens the package to javafx.fxml so FXML loaders can reflectively set controller fields.
 */
module com.example.schedulerapp {
    requires javafx.controls;
    requires javafx.fxml;
    requires java.sql;

    opens com.example.schedulerapp to javafx.fxml;
    exports com.example.schedulerapp;
}
