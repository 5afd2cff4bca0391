package ppm.ctr.cctv.ctr.services;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The image engine the gallery and receipt screens hand to Matisse.
 */
public class MatisseImageEngine implements ImageEngine {
}
