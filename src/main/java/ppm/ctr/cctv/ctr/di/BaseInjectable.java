/*
 * Empty marker interface that declares no methods, so implementing it adds no obligations.
 */
package ppm.ctr.cctv.ctr.di;

public interface BaseInjectable {}
