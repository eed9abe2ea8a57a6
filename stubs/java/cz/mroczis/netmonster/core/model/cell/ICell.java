// Stand-in for NetMonster Core (cz.mroczis, JitPack only): one cell of a cell scan, serialised with its connection status.
package cz.mroczis.netmonster.core.model.cell;

public interface ICell {
    Object getConnectionStatus();
}
