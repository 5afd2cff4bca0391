/*
 * Declares one public constant, _all, fixed at zero.
 */
package ppm.ctr.cctv.ctr;

public class BR {
        public static final int _all = 0;
}
