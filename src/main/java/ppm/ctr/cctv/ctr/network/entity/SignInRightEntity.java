package ppm.ctr.cctv.ctr.network.entity;

/**
 * Gift box claim result, the same fields as a sign-in result.
 */
public class SignInRightEntity extends SignInEntity {
}
