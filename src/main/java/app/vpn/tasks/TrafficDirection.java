/*
 * Names the two traffic directions, DOWN and UP.
 */
package app.vpn.tasks;

public enum TrafficDirection {

    DOWN,
    UP;
}
