/*
 * Checks the warp commands end to end: setting, keeping over a restart, warping, deleting, answers
 * to bad input and missing permissions.
 */
package apply.studio.lobby;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class WarpsTest extends LobbyTest {
	@Test
	void warpIsSetKeptAndDeleted() throws Exception {
		has(run("join Alice warp.setwarp warp.delwarp", "move Alice 3 65 -7 90 10", "chat Alice /setwarp arena"),
				"Alice <- §a§7Der Warp §6arena §7wurde gesetzt!");
		// This is a new server on the same folder, so the warp can only come from data.yml.
		start();
		has(run("join Bob", "chat Bob /warp arena"), "Bob teleported to world 3.0 65.0 -7.0 90.0 10.0");
		has(run("join Alice warp.delwarp", "chat Alice /delwarp arena", "chat Alice /warp arena"),
				"Alice <- §a§7Der Warp §6arena §7wurde gelöscht!", "Alice <- §c§cSetze diesen Warp mit: §e/setwarp arena");
	}

	@Test
	void badInputIsAnswered() {
		has(run("join Alice warp.setwarp warp.delwarp", "chat Alice /setwarp", "chat Alice /warp", "chat Alice /delwarp",
				"chat Alice /delwarp nowhere", "console warp spawn"),
				"Alice <- §c§8[§6Warp§8] §4Gib §c/setwarp <name> §4ein", "Alice <- §c§8[§6Warp§8] §4Gib §c/warp <name> §4ein.",
				"Alice <- §c§cBitte Name auswählen!", "Alice <- §c§cDer Warp-Punkt nowhere exestiert nicht!",
				"[console] §cDieses Plugin ist nur für Spieler!");
	}

	@Test
	void settingAndDeletingNeedPermissions() {
		String out = run("join Alice warp.setwarp", "chat Alice /setwarp arena", "join Bob", "chat Bob /setwarp arena",
				"chat Bob /delwarp arena", "chat Bob /warp arena");
		// Text follows the last denial, so split keeps the pieces around both denials. The piece
		// count minus one counts the two refused commands, /setwarp and /delwarp.
		assertEquals(2, out.split("Bob <- §cKeine Rechte!").length - 1, out);
		// Alice never moved, so the arena warp sits at the world's spawn point.
		has(out, "Bob teleported to world 0.5 64.0 0.5");
	}
}
