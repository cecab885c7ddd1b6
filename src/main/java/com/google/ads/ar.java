/*
 * Runnable that, when run, hands its stored c to b on the held e's a_2.
 */
package com.google.ads;

final class ar implements Runnable {
  final e b;
  final c a;
  ar(e ctlr, c response){
    b = ctlr;
    a = response;
  }
  public final void run() {
    b.a_2.b(a);
  }
}
