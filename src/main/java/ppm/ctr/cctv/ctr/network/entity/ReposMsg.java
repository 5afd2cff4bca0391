package ppm.ctr.cctv.ctr.network.entity;

/**
 * Questionnaire answer, the same code and message as ReposMsgEntitity.
 */
public class ReposMsg extends ReposMsgEntitity {
}
