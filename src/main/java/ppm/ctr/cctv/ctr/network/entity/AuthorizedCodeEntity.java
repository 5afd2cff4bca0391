/*
 * An empty class with no fields or methods, so its instances carry no data.
 */
package ppm.ctr.cctv.ctr.network.entity;

public class AuthorizedCodeEntity {

}
