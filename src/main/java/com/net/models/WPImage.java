/*
 * Declares an empty model class with no fields, constructors or methods of its own.
 */
package com.net.models;

public class WPImage {
}
