// Stands in for the builder's runtime: where a screen sends its errors to the companion; here, stderr.
package com.google.appinventor.components.runtime.util;

public class RetValManager {
  public static void sendError(String error) {
    System.err.println("error: " + error);
  }
}
