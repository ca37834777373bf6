package welvanex;

/**
 * StatusMessage
 * 
 * Pairs a status message type with its message payload.
 * 
 **/
public class StatusMessage {
    /**
     * Values for messageType; they decide what kind of object message carries.
     */
    public final static int TYPE_PAGE = 0;
    public final static int TYPE_PERCENT_CRAWLED = 1;
    public final static int TYPE_CRAWL_STAGE= 2;
    
    public int messageType;
    public Object message;
    
    public StatusMessage(int messageType,Object message) {
        this.messageType = messageType;
        this.message = message;
    }
}
