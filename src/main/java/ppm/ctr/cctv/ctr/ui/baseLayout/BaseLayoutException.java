/*
 * Unchecked exception carrying only a message, which is passed to RuntimeException.
 */
package ppm.ctr.cctv.ctr.ui.baseLayout;

public class BaseLayoutException extends RuntimeException {
    public BaseLayoutException(String message) {
        super(message);
    }
}
