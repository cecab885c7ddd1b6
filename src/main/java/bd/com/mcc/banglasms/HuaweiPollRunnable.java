package bd.com.mcc.banglasms;

/**
 * Periodic refresh. It rebuilds the conversation list only when the message count differs from the
 * last seen count, then schedules itself again.
 */
final class HuaweiPollRunnable implements Runnable {

	
private final  HuaweiBanglaSMSActivity  activity;
	
HuaweiPollRunnable(HuaweiBanglaSMSActivity ac){
	activity = ac;
}

@Override
public void run() {

	System.out.println("Timer Check");
	int q = activity.store.countMessages();
	System.out.println(activity.threadCount+" <> " +q);
	if(activity.threadCount != q){
		activity.listView.setAdapter(new ConversationAdapter(activity,activity.store.loadThreads(),activity));
		activity.threadCount = q;
	}
	else System.out.println("No new messages availables "+q);
	
	// Removing pending callbacks first keeps only one refresh queued. refreshDelay is in
	// milliseconds.
	activity.handler.removeCallbacks(activity.refreshTask);
	activity.handler.postDelayed(activity.refreshTask,activity.refreshDelay);

}

}
