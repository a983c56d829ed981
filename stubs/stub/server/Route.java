// Stand-in for the app's backend (a game's server), not rebuilt: part of the server stand-in in stubs/stub/server.
package stub.server;

/**
 * Stand-in for the app's backend (a game's server): one handler of the stand-in, given the request
 * and answering the payload (route), the HTML (page) or the object to send as JSON (raw).
 */
public interface Route {
    Object handle(Req req) throws Exception;
}
