/*
 * Declares the four operations a tunnel backend supplies: up with a TunnelEngineConfig, down,
 * state and statistics, each returning an untyped Object.
 */
package app.vpn.tasks;

public interface TunnelEngine {
    Object down();

    Object state();

    Object statistics();

    Object up(TunnelEngineConfig tunnelEngineConfig);
}
