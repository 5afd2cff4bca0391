/*
 * Map key annotation for the ViewModel multibinding: its value is the class stored as the key in
 * the map that ViewModelFactory reads.
 */
package ppm.ctr.cctv.ctr.di;

import android.arch.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p> viewModel key
 *
 */
@MapKey
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@interface ViewModelKey {
  /**
   * This class becomes the map key, and ViewModelFactory matches it either exactly or by subtype.
   */
  Class<? extends ViewModel> value();
}
