/*
 * Does nothing: its only method takes no arguments and has an empty body.
 */
package tornelor.entropy.procedures;

public class EndUseProcedure {
    public static void execute() {
    }
}
