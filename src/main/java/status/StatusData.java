package status;

/**
 * Item type of an AdapterItem's empty, footer and loading rows.
 */
public final class StatusData {
}
