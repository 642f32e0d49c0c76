/*
 * Stand-in for the maker's crypto library, which no package registry serves.
 * It holds only what this service uses: the no-argument constructor behind the
 * cryptoService bean. Replace it with the real library where that is at hand.
 */
package ec.tws2.crypto.run;

public class CryptoMain {
    public CryptoMain() {
    }
}
