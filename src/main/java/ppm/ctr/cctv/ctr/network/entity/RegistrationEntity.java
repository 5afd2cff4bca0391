package ppm.ctr.cctv.ctr.network.entity;

/**
 * Answer to the receipt id uploads, the same code and message as ReposMsgEntitity.
 */
public class RegistrationEntity extends ReposMsgEntitity {
}
