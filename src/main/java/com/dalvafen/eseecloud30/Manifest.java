/*
 * Holds custom permission names as string constants. Each name is the application package followed
 * by a push-related suffix, so code can reference them without repeating the literals.
 */
package com.dalvafen.eseecloud30;

public final class Manifest {
  /**
   * The lowercase nested class mirrors the platform's Manifest.permission naming, so references
   * read as Manifest.permission.NAME.
   */
  public static final class permission {
    public static final String C2D_MESSAGE="com.talrebex.pano360s.permission.C2D_MESSAGE";
    public static final String HANDLE_PUSH="com.talrebex.pano360s.permission.HANDLE_PUSH";
    public static final String JPUSH_MESSAGE="com.talrebex.pano360s.permission.JPUSH_MESSAGE";
    public static final String MIPUSH_RECEIVE="com.talrebex.pano360s.permission.MIPUSH_RECEIVE";
    public static final String PROCESS_PUSH_MSG="com.talrebex.pano360s.permission.PROCESS_PUSH_MSG";
    public static final String PUSH_PROVIDER="com.talrebex.pano360s.permission.PUSH_PROVIDER";
    public static final String PUSH_WRITE_PROVIDER="com.talrebex.pano360s.permission.PUSH_WRITE_PROVIDER";
  }
}
