/*
 * Declares two fixed integer view-id constants.
 */
package adapter;

/**
 * 视图id常量
 */
public final class ResIds {
  public static final int resIdFirst = 2131296976;

  public static final int resIdSecond = 2131296425;
}
