CREATE DATABASE IF NOT EXISTS ScheduleApp;
USE ScheduleApp;

CREATE TABLE IF NOT EXISTS Employees (
    employee_id INT AUTO_INCREMENT PRIMARY KEY,
    first_name VARCHAR(50),
    last_name VARCHAR(50)
);
