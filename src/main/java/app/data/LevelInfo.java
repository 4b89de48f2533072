/*
 * Mutable level record; numeric fields default to 1, answer to empty.
 */
package app.data;

public final class LevelInfo {
	public int index = 1;
	public int question = 1;
	public int lockState = 1;

	public String answer = "";
	public int hint = 1;
	public int solution = 1;
}
