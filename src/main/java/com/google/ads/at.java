/*
 * Runnable that, when the held h's k() is true, calls a() on its g_2 and logs the outcome; any
 * Throwable is logged with g() instead.
 */
package com.google.ads;

final class at implements Runnable {
  final h a_2;
  at(h holder){
    this.a_2 = holder;
  }

  public final void run() {
    if(a_2.k()) {
      com.google.ads.util.a.b(a_2.g_2);
      try {
        a_2.g_2.a();
      } catch (Throwable t) {
        com.google.ads.util.b.b("Error while destroying adapter ("+a_2.g()+"):",t);
        // Returning here skips the success log after a failure.
        return;
      }
      com.google.ads.util.b.a("Called destroy() for adapter with class: "+a_2.g_2.getClass().getName());
    }
  }
}
