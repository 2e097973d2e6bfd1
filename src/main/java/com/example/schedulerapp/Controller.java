package com.example.schedulerapp;

import java.io.IOException;
import java.util.Calendar;

import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

public class Controller {

    /**
     * Only set when the loading FXML declares it. The handlers that swap its center fail with a
     * NullPointerException otherwise.
     */
    @FXML BorderPane myBorderPane;

    @FXML VBox leftSideButtons;

    @FXML BorderPane rootBorderPane;

    // staff manager fields
    @FXML TextArea employees;
    @FXML private TextField addFirstName;
    @FXML private TextField addLastName;
    @FXML private TextField removeID;

    Calendar test;

    // need some sort of model/controller?
    Model model = new Model();

    // LEFT SIDE BUTTONS
    public void scheduleButtonClicked() {

        System.out.println("schedule button clicked");

        // bring up schedule view for current employee

        // prior to this the employee has to check if their the person scheduled on this date

        // can view weekly schedule

        // can view daily schedule

        // want to see by day view for today
        dailyScheduleButtonClicked();
        // Undoes the hiding done when the paystub view is shown.
        leftSideButtons.setVisible(true); // make sure buttons are visible
    }

    /**
     * Loads the paystub view into the center of myBorderPane and hides the left buttons until the
     * schedule button is pressed again.
     */
    public void paystubButtonClicked() throws IOException{

        System.out.println("paystub button clicked");

        // load next view
        FXMLLoader fxmlLoader = new FXMLLoader(ScheduleApp.class.getResource("paystubView.fxml"));
        // overrides the borderPane center (daily schedule)
        myBorderPane.setCenter(null);
        // load() builds a new view on every click. A missing FXML resource makes getResource
        // return null and load throw.
        myBorderPane.setCenter(fxmlLoader.load());
        // Hidden so the paystub view is shown without schedule navigation. scheduleButtonClicked
        // makes them visible again.
        leftSideButtons.setVisible(false); // hide buttons
    }



    public void availabilityButtonClicked() {

        System.out.println("availability button clicked");

        // on left hand side
        // right hand side daily work schedule

        // left hand side drop down menu of days of the week

        // if there's a business, then availability requests
        // if no business, then just availability
        // so can't do stuff that has to do with availability here

        // edit availability. don't have to do anything in this case


    }

    public void timeoffButtonClicked() {

        System.out.println("timeoff button clicked");

        // add availability button on right hand side
        // right hand side weekly work schedule

        // can put in timeoff request for employer to check

        // can see previous timeoff requests and their statuses

    }

    /**
     * Same swap as the paystub view, but the left buttons stay as they are.
     */
    public void weeklyScheduleButtonClicked() throws Exception {

        System.out.println("weekly schedule button clicked");

        // load next view
        FXMLLoader fxmlLoader = new FXMLLoader(ScheduleApp.class.getResource("weeklySchedule.fxml"));
        // overrides the borderPane center (daily schedule)
        myBorderPane.setCenter(null);
        myBorderPane.setCenter(fxmlLoader.load());

    }

    public void pickupsButtonClicked() {

        System.out.println("pickups button clicked");

        // right hand side would be pickup requests for that particular week

    }


    private void dailyScheduleButtonClicked() {
    }



    // NAVIGATE BUTTONS
    public void prevButtonClicked() {

        System.out.println("prev button clicked");

    }

    public void jumpButtonClicked() {

        System.out.println("jump button clicked");

    }

    public void nextButtonClicked() {

        System.out.println("next button clicked");

    }





    // LANDING PAGE BUTTONS
    public void managementButtonClicked() throws IOException{
        System.out.println("management button clicked");

        // load next view
        FXMLLoader fxmlLoader = new FXMLLoader(ScheduleApp.class.getResource("managementView.fxml"));
        // overrides the borderPane center (daily schedule)
        myBorderPane.setCenter(null);
        myBorderPane.setCenter(fxmlLoader.load());
    }

    public void createScheduleClicked() {
        System.out.println("create schedule clicked");
    }

    public void modifyScheduleClicked() {
        System.out.println("modify schedule clicked");
    }

    public void addEmployeeClicked() {
        System.out.println("add employee clicked");
    }

    public void removeEmployeeClicked() {
        System.out.println("remove employee clicked");
    }

    public void logInClicked() {
        System.out.println("log in clicked");
    }


    // test button for employee -> submit for testing
    public void employeeTestClicked() throws IOException {
        System.out.println("employee test clicked");

        // load
        FXMLLoader fxmlLoader = new FXMLLoader(ScheduleApp.class.getResource("employeeMainView.fxml"));

        // overrides the borderPane center
        rootBorderPane.setCenter(fxmlLoader.load());


    }

    // test button for employer -> submit for testing
    public void employerTestClicked() throws IOException{
        System.out.println("employer test clicked");

        // load
        FXMLLoader fxmlLoader = new FXMLLoader(ScheduleApp.class.getResource("employerMainView.fxml"));

        // overrides the borderPane center
        rootBorderPane.setCenter(fxmlLoader.load());

    }


    /**
     * Builds a new manager screen from four separately loaded FXML panels and puts it in the
     * window that owns the clicked node.
     */
    public void managerLoginClicked(MouseEvent mouseEvent) throws IOException{
        //login stuff later
        BorderPane root = new BorderPane();

// Center-panel
        FXMLLoader gridLoader = new FXMLLoader(getClass().getResource("dailySchedManager.fxml"));
        // Each loaded panel gets its own controller instance, so state does not carry over between
        // panels or screens.
        Parent grid = gridLoader.load();

// Top-panel
        FXMLLoader headerLoader = new FXMLLoader(getClass().getResource("headerManager.fxml"));
        Parent header =  headerLoader.load();

// Left-panel
        FXMLLoader sideLoader = new FXMLLoader(getClass().getResource("schedSidePanel.fxml"));
        Parent sidePanel =  sideLoader.load();

// Bottom-panel
        FXMLLoader bottomLoader = new FXMLLoader(getClass().getResource("schedBottomPanelManager.fxml"));
        Parent bottomPanel =  bottomLoader.load();

// Assembling all of the panels using Border-Pane
        root.setTop(header);
        root.setLeft(sidePanel);
        root.setBottom(bottomPanel);
        root.setCenter(grid);


// Creating stage
        final Stage stage = (Stage)((Node) mouseEvent.getSource()).getScene().getWindow();
        // A new scene each time resets the window to 800 by 600 and drops the previous scene
        // graph.
        Scene scene = new Scene(root, 800, 600);
        stage.setTitle("Scheduler App");
        stage.setScene(scene);
        stage.show();
    }


    //-------------------------------login here-------------------------------
    public void employeeLoginClicked(MouseEvent mouseEvent) throws IOException {
        FXMLLoader employeeLoader = new FXMLLoader(getClass().getResource("employeeMainView.fxml"));
        Parent root = employeeLoader.load();

        final Stage stage = (Stage)((Node) mouseEvent.getSource()).getScene().getWindow();
        Scene scene = new Scene(root, 800, 600);
        stage.setTitle("Scheduler App");
        stage.setScene(scene);
        stage.show();


    }
    //------------------------------------------------------------------------

    //----------------------------logout here---------------------------------
    public void mangerLogoutClicked(MouseEvent mouseEvent) throws IOException{
        FXMLLoader loginLoader = new FXMLLoader(getClass().getResource("login.fxml"));
        Parent root = loginLoader.load();

        final Stage stage = (Stage)((Node) mouseEvent.getSource()).getScene().getWindow();
        Scene scene = new Scene(root, 800, 600);
        stage.setTitle("Scheduler App");
        stage.setScene(scene);
        stage.show();
    }
    //------------------------------------------------------------------------


    //---------------------------staff manager clicked------------------------
    public void staffManagerClicked(MouseEvent mouseEvent) throws IOException{
        // Has no bottom panel, unlike the manager schedule screen.
        BorderPane root = new BorderPane();

        // Center-panel
        FXMLLoader gridLoader = new FXMLLoader(getClass().getResource("addEmployee.fxml"));
        Parent grid = gridLoader.load();

        // Top-panel
        FXMLLoader headerLoader = new FXMLLoader(getClass().getResource("headerManager.fxml"));
        Parent header =  headerLoader.load();

        // Left-panel
        FXMLLoader sideLoader = new FXMLLoader(getClass().getResource("staffManagerSidePanel.fxml"));
        Parent sidePanel =  sideLoader.load();


        // Assembling all of the panels using Border-Pane
        root.setTop(header);
        root.setLeft(sidePanel);
        root.setCenter(grid);


        // Creating stage
        final Stage stage = (Stage)((Node) mouseEvent.getSource()).getScene().getWindow();
        Scene scene = new Scene(root, 800, 600);
        stage.setTitle("Scheduler App");
        stage.setScene(scene);
        stage.show();
    }

    //------------------------------------------------------------------------

    //-----------------------------edit staff side panel clicked---------------

    public void editStaffSidePanelClicked(MouseEvent mouseEvent) throws IOException{
        BorderPane root = new BorderPane();

        // Center-panel
        FXMLLoader gridLoader = new FXMLLoader(getClass().getResource("editEmployee.fxml"));
        Parent grid = gridLoader.load();

        // Top-panel
        FXMLLoader headerLoader = new FXMLLoader(getClass().getResource("headerManager.fxml"));
        Parent header =  headerLoader.load();

        // Left-panel
        FXMLLoader sideLoader = new FXMLLoader(getClass().getResource("staffManagerSidePanel.fxml"));
        Parent sidePanel =  sideLoader.load();


        // Assembling all of the panels using Border-Pane
        root.setTop(header);
        root.setLeft(sidePanel);
        root.setCenter(grid);


        // Creating stage
        final Stage stage = (Stage)((Node) mouseEvent.getSource()).getScene().getWindow();
        Scene scene = new Scene(root, 800, 600);
        stage.setTitle("Scheduler App");
        stage.setScene(scene);
        stage.show();
    }

    //------------------------------------------------------------------------

    //-----------------------------remove staff side panel clicked------------

    public void removeStaffSidePanelClicked(MouseEvent mouseEvent) throws IOException{
        BorderPane root = new BorderPane();

        // Center-panel
        FXMLLoader gridLoader = new FXMLLoader(getClass().getResource("removeEmployee.fxml"));
        Parent grid = gridLoader.load();

        // Top-panel
        FXMLLoader headerLoader = new FXMLLoader(getClass().getResource("headerManager.fxml"));
        Parent header =  headerLoader.load();

        // Left-panel
        FXMLLoader sideLoader = new FXMLLoader(getClass().getResource("staffManagerSidePanel.fxml"));
        Parent sidePanel =  sideLoader.load();


        // Assembling all of the panels using Border-Pane
        root.setTop(header);
        root.setLeft(sidePanel);
        root.setCenter(grid);

        // Creating stage
        final Stage stage = (Stage)((Node) mouseEvent.getSource()).getScene().getWindow();
        Scene scene = new Scene(root, 800, 600);
        stage.setTitle("Scheduler App");
        stage.setScene(scene);
        stage.show();
    }

    //------------------------------------------------------------------------

    //-----------------------------view staff side panel clicked------------

    public void viewStaffSidePanelClicked(MouseEvent mouseEvent) throws IOException{
        // list every employee on standard output
        model.staff.printEmployees();

        BorderPane root = new BorderPane();

        // Center-panel
        FXMLLoader gridLoader = new FXMLLoader(getClass().getResource("viewEmployees.fxml"));
        Parent grid = gridLoader.load();

        // Top-panel
        FXMLLoader headerLoader = new FXMLLoader(getClass().getResource("headerManager.fxml"));
        Parent header =  headerLoader.load();

        // Left-panel
        FXMLLoader sideLoader = new FXMLLoader(getClass().getResource("staffManagerSidePanel.fxml"));
        Parent sidePanel =  sideLoader.load();

        // Assembling all of the panels using Border-Pane
        root.setTop(header);
        root.setLeft(sidePanel);
        root.setCenter(grid);


        // Creating stage
        final Stage stage = (Stage)((Node) mouseEvent.getSource()).getScene().getWindow();
        Scene scene = new Scene(root, 800, 600);
        stage.setTitle("Scheduler App");
        stage.setScene(scene);
        stage.show();
    }

    //------------------------------------------------------------------------

    //-------------------------------add employee-----------------------------
    public void addEmployeeClicked(MouseEvent mouseEvent) {
        String firstName = addFirstName.getText();
        String lastName = addLastName.getText();
        // This controller's own Model, so the Staff connection is the one opened when this
        // controller was created.
        if (model.staff.addEmployee(firstName,lastName).equals("success")) {
            System.out.println("Employee " + firstName + " " + lastName + " added to Staff. Welcome " + firstName + "!");
        }
    }

    //------------------------------------------------------------------------

    //-------------------------------edit employee----------------------------
    public void editEmployeeClicked(MouseEvent mouseEvent) {

    }

    //------------------------------------------------------------------------

    //-------------------------------remove employee---------------------------
    public void removeEmployeeClicked(MouseEvent mouseEvent) {
        // Text that is empty or not an integer throws NumberFormatException before any database
        // call.
        int id = Integer.parseInt(this.removeID.getText());
        model.staff.removeEmployee(id);



    }

    //------------------------------------------------------------------------


}
