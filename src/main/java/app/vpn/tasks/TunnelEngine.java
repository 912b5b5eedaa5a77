package app.vpn.tasks;

/**
 * Every method returns Object; callers cast the result themselves.
 */
public interface TunnelEngine {
    Object down_d1pmJ48();

    Object state_d1pmJ48();

    Object statistics_d1pmJ48();

    Object up_IoAF18A(TunnelEngineConfig tunnelEngineConfig);
}
