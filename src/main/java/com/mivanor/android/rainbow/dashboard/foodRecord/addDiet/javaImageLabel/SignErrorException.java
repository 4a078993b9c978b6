/*
 * Declares a checked exception type that adds no fields, messages or constructors of its own.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet.javaImageLabel;

public class SignErrorException extends Exception{

}
