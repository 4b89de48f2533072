package app.data;

/**
 * Per-level record. lockState 0 means unlocked, and every number starts at 1, so a new record is
 * locked.
 */
public final class LevelInfo {
	public int index = 1;
	public int stars = 1;
	public int lockState = 1;

	public String title = "";
	public int difficulty = 1;
	public int moves = 1;
}
