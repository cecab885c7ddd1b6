/*
 * Polls the message store and, when its count differs from the last one seen, gives the activity's
 * list a new adapter built from the loaded threads. In every case it then reschedules the
 * activity's refreshTask after refreshDelay.
 */
package bd.com.mcc.banglasms;

final class HuaweiPollRunnable implements Runnable {

	
private final  HuaweiBanglaSMSActivity  activity;
	
HuaweiPollRunnable(HuaweiBanglaSMSActivity activity){
	this.activity = activity;
}

@Override
public void run() {

	System.out.println("Timer Check");
	int currentCount = activity.store.countMessages();
	System.out.println(activity.messageCount+" <> " +currentCount);
	if(activity.messageCount != currentCount){
		activity.listView.setAdapter(new ConversationAdapter(activity,activity.store.loadThreads(),activity));
		activity.messageCount = currentCount;
	}
	else System.out.println("No new messages availables "+currentCount);
	
	// Removing first keeps at most one pending post of refreshTask.
	activity.handler.removeCallbacks(activity.refreshTask);
	activity.handler.postDelayed(activity.refreshTask,activity.refreshDelay);

}

}
