// Stand-in for Matisse 0.5 (not served): the image loader a selection is given. The platform's
// picker that the stand-in starts draws its own thumbnails, so nothing calls it.
package com.zhihu.matisse.engine;

/**
 * This has no methods, unlike Matisse's engine, which loads thumbnails and images.
 */
public interface ImageEngine {
}
