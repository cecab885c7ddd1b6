/*
 * Runnable that, when run, calls r() on a_2 of its held e.
 */
package com.google.ads;

final class ao implements Runnable {

  final e a;
  ao(e ctlr){
    a = ctlr;
  }
  public final void run() {
    a.a_2.r();
  }
}
