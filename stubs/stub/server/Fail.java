// Stand-in for the app's backend (a game's server), not rebuilt: part of the server stand-in in stubs/stub/server.
package stub.server;

/**
 * Stand-in for the app's backend (a game's server): thrown by a route to answer
 * {"code":code,"msg":msg} instead of a payload.
 */
public class Fail extends RuntimeException {
    public final int code;

    public Fail(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
