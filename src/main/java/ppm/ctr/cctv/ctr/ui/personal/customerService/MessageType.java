/*
 * View type constants for ChatItem rows, returned by MessageAdapter.getItemViewType.
 */
package ppm.ctr.cctv.ctr.ui.personal.customerService;

public interface MessageType {

    int TYPE_ANSWER = 0;
    int TYPE_ASK = 1;
    int TYPE_RESERVED = 2;
    int TYPE_NOTICE = 3;
}
