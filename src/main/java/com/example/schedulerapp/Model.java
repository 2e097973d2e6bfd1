package com.example.schedulerapp;

// this contains all of the models/staff/models/employees/models/schedule
public class Model {

    // list of staff stuff
    Staff staff = new Staff();
}
