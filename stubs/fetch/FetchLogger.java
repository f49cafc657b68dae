/* Stand-in for the Fetch download library (no registry serves it), under the names the app uses. */
package fetch;

/** Fetch's logger. */
public class FetchLogger {
}
