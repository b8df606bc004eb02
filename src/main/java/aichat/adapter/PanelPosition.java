/*
 * Lists three panel positions in ordinal order: Top, Robot, Bottom.
 */
package aichat.adapter;

public enum PanelPosition {
  Top,
  Robot,
  Bottom;
}
