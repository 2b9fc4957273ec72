// Stand-in for Alex's Caves: marks renderers that can draw their entity in the cave book.
package com.github.alexmodguy.alexscaves.client.render.entity;

public interface CustomBookEntityRenderer {
}
