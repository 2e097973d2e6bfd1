/*
 * Declares an employee type that has no fields or methods.
 */
package com.example.schedulerapp;

public class Employee {
}
