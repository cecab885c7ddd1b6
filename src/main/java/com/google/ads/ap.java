/*
 * Runnable that, when run, calls q() on a_2 of its held e.
 */
package com.google.ads;

final class ap implements Runnable {
  final e a;
  ap(e ctlr){
    a = ctlr;
  }
  public final void run() {
    a.a_2.q();
  }
}
