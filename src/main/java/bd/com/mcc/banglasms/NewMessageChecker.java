/*
 * Runnable that runs on the read-thread activity's handler and compares the thread's message count
 * against the activity's stored count. When the count has changed, it rebuilds the message list
 * and scrolls to the end. It then posts activity.refreshTask again rather than itself, so the
 * polling continues through whatever runnable that field holds until it is removed from the
 * handler.
 */
package bd.com.mcc.banglasms;

/**
 * Polling task: it reloads the thread only when the message count differs from messageCount,
 * which holds the last count seen.
 */
final class NewMessageChecker implements Runnable {
	final ReadSmsActivity activity;
	
	NewMessageChecker(ReadSmsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {    			
		System.out.println("Timer Check");
        int currentCount = activity.store.countThreadMessages(activity.threadId);
        System.out.println(activity.messageCount + " <> " + currentCount);
        // Any difference counts, so a deletion that lowers the count also triggers a reload.
        if(activity.messageCount != currentCount) {                                     
        	activity.threadList.setAdapter(new MessageAdapter(activity, activity.store.loadMessages(activity.threadId), activity));    		
			// Selecting the last index scrolls to the newest message, because loadMessages sorts
			// by date in ascending order.
			activity.threadList.setSelection(activity.threadList.getCount() - 1);
        	activity.messageCount = currentCount;
        }
        else {
            System.out.println("No new messages availables " + currentCount);
        }
        
        // Removing pending callbacks before posting keeps a single check queued at a time.
        activity.handler.removeCallbacks(activity.refreshTask);
        activity.handler.postDelayed(activity.refreshTask, activity.refreshDelay);  	
	}
}
