// The calls area of the server stand-in (com.briveren.apiservices.CallApi): the call records that
// one-to-one calls and live rooms start and stop, the beans balance with the per-minute call charge,
// and the Agora token of a channel. Users are those of db.users (routes/auth.js); a host is a user
// whose role names "host" or whose isHost is true.
// db.calls holds {_id, type, from: <_id>, to: [<_id>], agoraToken, status: "started"|"stopped",
// startedAt, stoppedAt, charged: {user: <_id>, beans}}.
const crypto = require('crypto');

const isHost = (u) => !!u && (u.isHost === true || /host/i.test(u.role || ''));
const beansOf = (u) => Number(u.beans) || 0;
// The calls that viewers watch, besides those in the call.
const liveRooms = ['broadcast', 'groupVideo', 'groupVoice', 'pk'];

module.exports = (app, io, db) => {
  db.calls = db.calls || [];
  db.config = db.config || {};
  if (db.config.perMinuteBeans === undefined) db.config.perMinuteBeans = 60;
  // Signs the tokens this server hands out.
  const secret = crypto.randomBytes(16).toString('hex');

  const userById = (id) => db.users.find((u) => u._id === id);
  const signedIn = (handler) => (req, res) => {
    const me = db.currentUser(req);
    if (!me) return db.fail(res, 'Please sign in again');
    handler(req, res, me);
  };

  // Sets what the home list shows of a user in a call: its status, the call and the room token.
  const enter = (u, call) => {
    u.currentStatus = call.type || 'online';
    u.callId = call._id;
    u.broadCastToken = call.agoraToken || '';
  };
  const leave = (u, call) => {
    if (!u || u.callId !== call._id) return;
    u.currentStatus = 'online';
    u.callId = null;
    u.broadCastToken = '';
  };

  // A one-to-one call is paid by the caller, or by the callee when the caller is a host: every
  // minute begun costs perMinuteBeans, as far as the payer's beans go.
  const charge = (call) => {
    const caller = userById(call.from);
    const payer = isHost(caller) ? userById(call.to[0]) : caller;
    if (!payer) return;
    const minutes = Math.floor((call.stoppedAt - call.startedAt) / 60000) + 1;
    const beans = Math.min(beansOf(payer), minutes * db.config.perMinuteBeans);
    const left = beansOf(payer) - beans;
    payer.beans = typeof payer.beans === 'number' ? left : String(left);
    call.charged = { user: payer._id, beans };
  };

  // POST call/init, an AgoraCallRequestModel:
  //  {action: "start", type, to: [{userId: <_id>}], agoraToken} starts a call record: {call: {_id}};
  //  {action: "stop", _id} stops it (again: no change) and charges a one-to-one call; from a viewer
  //  of a live room it only answers (the viewer left).
  app.post('/call/init', signedIn((req, res, me) => {
    const body = req.body || {};
    if (body.action === 'start') {
      const to = (body.to || []).map((t) => t.userId);
      const callees = to.map(userById);
      if (callees.some((u) => !u)) return db.fail(res, 'User not found');
      const call = {
        _id: db.newId(), type: body.type || '', from: me._id, to, agoraToken: body.agoraToken || '',
        status: 'started', startedAt: Date.now(),
      };
      db.calls.push(call);
      [me, ...callees].forEach((u) => enter(u, call));
      return db.ok(res, { call: { _id: call._id } }, 'Call started');
    }
    if (body.action === 'stop') {
      const call = db.calls.find((c) => c._id === body._id);
      if (!call) return db.fail(res, 'Call not found');
      if (call.from !== me._id && !call.to.includes(me._id)) {
        // A viewer leaving a live room sends its stop too: the room goes on.
        if (liveRooms.includes(call.type)) return db.ok(res, { call: { _id: call._id } }, 'Left the call');
        return db.fail(res, 'Not your call');
      }
      if (call.status !== 'stopped') {
        call.status = 'stopped';
        call.stoppedAt = Date.now();
        if (call.type === 'single') charge(call);
        [call.from, ...call.to].forEach((id) => leave(userById(id), call));
      }
      return db.ok(res, { call: { _id: call._id } }, 'Call stopped');
    }
    db.fail(res, 'Unknown action');
  }));

  // GET call/beans: the beans the signed-in user holds and the charge of one call minute.
  app.get('/call/beans', signedIn((req, res, me) => {
    db.ok(res, { beans: beansOf(me), charge: db.config.perMinuteBeans });
  }));

  // The admin side of the beans (the app holds no purchase): credits {_id, beans} to a user.
  app.post('/call/beans', (req, res) => {
    const { _id, beans = 0 } = req.body || {};
    const user = userById(_id);
    if (!user) return db.fail(res, 'User not found');
    const total = beansOf(user) + (Number(beans) || 0);
    user.beans = typeof user.beans === 'number' ? total : String(total);
    db.ok(res, { beans: total, charge: db.config.perMinuteBeans });
  });

  // GET call/token?channelName&tokenType&uid&role&expiry&rtc: a token for joining the channel with
  // that uid and role ("publisher" or "subscriber"), valid for expiry seconds (default one day).
  app.get('/call/token', signedIn((req, res) => {
    const { channelName, tokenType = 'uid', uid = '0', role = 'subscriber', rtc = 'true' } = req.query;
    if (!channelName) return db.fail(res, 'channelName is required');
    const expiry = Math.floor(Date.now() / 1000) + (parseInt(req.query.expiry, 10) || 86400);
    const claims = [rtc === 'false' ? 'rtm' : 'rtc', channelName, tokenType, uid, role, expiry].join(':');
    const signature = crypto.createHmac('sha256', secret).update(claims).digest('hex');
    db.ok(res, { token: Buffer.from(claims).toString('base64') + '.' + signature });
  }));
};
